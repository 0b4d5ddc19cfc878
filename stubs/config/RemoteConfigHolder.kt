// Stand-in for the ad/billing library's remote config wrapper.
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigHolder(@JvmField val firebaseRemoteConfig: FirebaseRemoteConfig)
