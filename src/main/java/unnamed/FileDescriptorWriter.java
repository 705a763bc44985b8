/*
 * Wraps an output target in a DataWriter over a StreamSink, where the target is either a duplicate
 * of a given FileDescriptor or a file opened by path. close shuts the writer and then any
 * duplicate descriptor. The closed and open flags change only when close finishes without error;
 * failures are handed to ErrorReporter instead of being thrown.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class FileDescriptorWriter {
    public boolean closed;
    public final FileDescriptor fd;
    public boolean open;
    public final DataWriter writer;

    public FileDescriptorWriter(FileDescriptor fileDescriptor, int n) {
        try {
            // Os.dup gives this object its own descriptor, so closing it later leaves the caller's
            // descriptor open.
            this.fd = Os.dup(fileDescriptor);
        } catch (ErrnoException errnoException) {
            Errors.fail("Failed to create a copy of FileDescriptor", errnoException);
            throw null;
        }
        this.writer = FileDescriptorWriter.createWriter(new FileOutputStream(this.fd), n);
    }

    public FileDescriptorWriter(String path, int n) throws FileNotFoundException {
        // No duplicate exists for a path-opened file, so close skips Os.close.
        this.fd = null;
        this.writer = FileDescriptorWriter.createWriter(new FileOutputStream(path), n);
    }

    public static DataWriter createWriter(FileOutputStream fileOutputStream, int n) {
        // Only n == 0 passes this check.
        Requirements.check(n == 0);
        StreamSink sink = new StreamSink(fileOutputStream);
        return new DataWriter(sink);
    }

    public final void close() {
        try {
            if (false) {
                throw (WriteException) null;
            }
            // The writer is closed first, then the duplicate; if either step throws, the flags
            // below keep their earlier values.
            this.writer.close();
            FileDescriptor descriptor = this.fd;
            if (descriptor != null) {
                Os.close(descriptor);
            }
            closed = true;
            open = false;
            return;
        } catch (WriteException | ErrnoException exception) {
            ErrorReporter.report(exception);
            return;
        }
    }
}
