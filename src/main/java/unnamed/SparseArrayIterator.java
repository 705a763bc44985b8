/*
 * Abstract base class whose fields are reused for different roles depending on which method runs.
 * As a map iterator, backing is a BackingMap whose negative slot values mark empty entries,
 * lastIndex is the last returned entry, and expectedModCount guards against outside changes.
 * readShort instead treats backing as a ByteBuffer, and applyDelegate treats it as a Class while
 * reading lastIndex as a minimum SDK level and nextIndex as a view tag id. Subclasses provide the
 * abstract tag read, write and change-check methods.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class SparseArrayIterator {
    /**
     * Cast to BackingMap, ByteBuffer or Class by different methods, so calling a method that does
     * not match the stored object throws ClassCastException.
     */
    public Object backing;

    public int lastIndex;

    public int expectedModCount;

    public int nextIndex;

    public SparseArrayIterator() {
        // The first object built with this constructor creates the shared DefaultsHolder; the
        // int-argument constructor skips this.
        if (DefaultsHolder.instance == null) {
            DefaultsHolder.instance = new DefaultsHolder(21);
        }
    }

    // Reads a short relative to the base offset, or 0 when the index is out of range.
    public int readShort(int i) {
        // With lastIndex 100 and expectedModCount 8, readShort(4) reads at byte 104, while
        // readShort(8) returns 0 without touching the buffer.
        return i < this.expectedModCount ? ((ByteBuffer) this.backing).getShort(this.lastIndex + i) : 0;
    }

    public void checkForComodification() {
        if (((BackingMap) this.backing).modCount != this.expectedModCount) {
            Intrinsics.throwConcurrentModification();
        }
    }

    // Skips empty slots until the next occupied one or the end.
    public void advanceToNextKey() {
        while (true) {
            int i = this.nextIndex;
            BackingMap backingMap = (BackingMap) this.backing;
            // Stops at the first slot holding a non-negative value, or at length when no occupied
            // slot remains.
            if (i >= backingMap.length || backingMap.slots[i] >= 0) {
                break;
            } else {
                this.nextIndex = i + 1;
            }
        }
    }

    public void applyDelegate(View view, Object obj) {
        // On SDK levels at or above lastIndex the subclass's writeTag handles everything;
        // otherwise the view tag under id nextIndex is used.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            writeTag(view, obj);
            return;
        }
        Object delegateWrapper = null;
        Object tag = Build.VERSION.SDK_INT >= this.lastIndex ? readTag(view) : ((Class) this.backing).isInstance(view.getTag(this.nextIndex)) ? view.getTag(this.nextIndex) : null;
        // Nothing is changed when isValueChanged says the stored tag already matches.
        if (isValueChanged(tag, obj)) {
            View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(view);
            if (delegate != null) {
                // Reuses the wrapper behind a PlatformDelegateBridge, wraps any other existing
                // delegate, and creates an empty wrapper when the view has none.
                delegateWrapper = delegate instanceof PlatformDelegateBridge ? ((PlatformDelegateBridge) delegate).wrapper : new AccessibilityDelegateWrapper(delegate);
            }
            if (delegateWrapper == null) {
                delegateWrapper = new AccessibilityDelegateWrapper();
            }
            ViewAccessibility.setDelegate(view, (AccessibilityDelegateWrapper) delegateWrapper);
            view.setTag(this.nextIndex, obj);
            // Notifies with expectedModCount as the change type, after the tag is stored.
            ViewAccessibility.notifyChanged(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((BackingMap) this.backing).length;
    }

    public void remove() {
        BackingMap backingMap = (BackingMap) this.backing;
        // Fails first if the map changed outside this iterator since the last sync.
        checkForComodification();
        if (this.lastIndex == -1) {
            Intrinsics.throwIllegalState("Call next() before removing element from the iterator.");
            return;
        }
        backingMap.checkIsMutable();
        backingMap.removeEntryAt(this.lastIndex);
        // Resetting to -1 makes a second remove without next() fail, and resyncing the count keeps
        // this iterator's own removal from counting as a concurrent change.
        this.lastIndex = -1;
        this.expectedModCount = backingMap.modCount;
    }

    public abstract Object readTag(View view);

    public abstract void writeTag(View view, Object obj);

    public abstract boolean isValueChanged(Object obj, Object obj2);

    /**
     * Leaves the shared DefaultsHolder untouched.
     */
    public SparseArrayIterator(int i) {
    }
}
