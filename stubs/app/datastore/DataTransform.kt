// Stand-in name for DataStore's update transform: a suspend function from the current value to the new one.
package app.datastore

typealias DataTransform = suspend (Any?) -> Any?
