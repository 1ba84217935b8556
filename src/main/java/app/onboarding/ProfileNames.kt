package app.onboarding

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.network2.ApiClient

// Names the profile screens call for members that stand under other names.

/** Sets the value (R8 name of MutableLiveData.setValue). */
fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The API client as ProfileFragment asks for it: its create(ApiService) hands back the service. */
fun ApiClient.getClient(): ApiClient = this

fun <T> ApiClient.create(service: Class<T>): T = service.cast(createApiService())
