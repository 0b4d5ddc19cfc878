package app.buffer;

import window.WindowController;

import java.nio.ByteBuffer;

/**
 * Base for readers over a window of a shared ByteBuffer.
 */
public abstract class BufferReader
{
    public ByteBuffer buffer;

    public int flags;

    public int length;

    public int offset;

    public BufferReader()
    {
        // Creates the shared instance on first use.
        if (WindowController.instance == null)
        {
            WindowController.instance = new WindowController();
        }
    }

    // Reads the short at offset + i, or 0 when i is past the length.
    public final int readShort(int i)
    {
        // The bound check is on i alone against length, so a negative i is not caught here.
        return (i < this.length ? (int) this.buffer.getShort(this.offset + i) : 0);
    }
}
