package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UiStateViewModel : ViewModel() {
    /**
     * Add UI relate code here
     *
     * 1. Loading live data
     * 2. Error live data
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val visibilityLiveData = MutableLiveData<Boolean>()
    val guestBrowsing = MutableLiveData<Boolean>()
    val loginEvent = MutableLiveData<Boolean>()

    /** A profile change was saved: the profile screen shows it. */
    fun setSuccess(value: Boolean) {
        successLiveData.value = value
    }

    /** The session was refused (401): the profile screen clears it. */
    fun setVisibilityLiveData(value: Boolean) {
        visibilityLiveData.value = value
    }
}
