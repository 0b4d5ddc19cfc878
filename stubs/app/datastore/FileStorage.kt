// Stand-in for DataStore's SingleProcessDataStore: the file it owns and its write of a new value.
package app.datastore

import java.io.File

class FileStorage(private val producer: () -> File) {
    fun produceFile(): File = producer()

    suspend fun writeData(value: Any?) {
        produceFile().writeText(value.toString())
    }

    companion object {
        @JvmField val lock = Any()
        @JvmField val activeFiles = LinkedHashSet<String>()
    }
}
