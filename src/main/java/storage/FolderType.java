package storage;

/** Folders the app keeps its files in, each under the app's external files folder. */
public enum FolderType {
    /**
     * The folder's name on disk; renaming it changes where existing files are looked for.
     */
    INTRUDERS("Intruders");

    public final String folderName;

    FolderType(String folderName) {
        this.folderName = folderName;
    }
}
