package androidx.lifecycle;

/**
 * LiveData fed by another LiveData (here the one built from a Flow), observed with d().
 */
public final class j extends MediatorLiveData<Object> {
    public j(LiveData<Object> source) {
        addSource(source, this::setValue);
    }

    public final void d(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }
}
