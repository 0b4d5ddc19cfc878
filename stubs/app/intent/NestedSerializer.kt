// Stand-in for the ad SDK's measurement-API futures wrapper (privacy sandbox), which holds the manager.
package app.intent

class NestedSerializer(@JvmField val manager: MeasurementManager)
