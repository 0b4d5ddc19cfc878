// Stand-in for the ad SDK's measurement-API futures wrapper (privacy sandbox), which holds the manager.
package app.intent

class MeasurementManagerFutures(@JvmField val manager: MeasurementManager)
