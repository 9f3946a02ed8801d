// Stand-in for androidx.databinding:databinding-runtime's ObservableField (not served here):
// a value whose set tells the bindings that observe it; Serializable, so it can travel in an Intent.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
