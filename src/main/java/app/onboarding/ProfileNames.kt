package app.onboarding

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData

// Names the profile screens call for members that stand under other names.

/** Sets the value (R8 name of MutableLiveData.setValue). */
fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
