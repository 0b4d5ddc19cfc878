package storage;

/** Image file formats and the extension their files are saved with. */
public enum ImageFormat {
    /**
     * The extension includes the leading dot.
     */
    JPEG(".jpeg");

    private final String extension;

    ImageFormat(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
