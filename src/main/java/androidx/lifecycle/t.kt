package androidx.lifecycle

// R8 name of MutableLiveData.
typealias t<T> = MutableLiveData<T>
