// Stand-in for the ad/billing library's PHResult.Success: a call that succeeded with its value.
package com.zipoapps.premiumhelper.util

data class SuccessResult<T>(val value: T)
