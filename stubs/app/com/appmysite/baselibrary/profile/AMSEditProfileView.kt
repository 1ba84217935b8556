// Stand-in for the maker's edit-profile view (not served; the app names only its binding field,
// editProfileView): a plain View form (title bar, first name, last name, e-mail, save) from the app's
// app.editprofile.EditProfileScreenState, answering through its app.editprofile.EditProfileListener.
package com.appmysite.baselibrary.profile

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.editprofile.EditProfileListener
import app.editprofile.EditProfileScreenState
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import titlebar.SearchListener

class AMSEditProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleBar = AMSTitleBar(context)
    val firstNameField = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS }
    val lastNameField = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS }
    val emailField = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
    val errorText = TextView(context).apply { visibility = View.GONE }
    val saveButton = Button(context)

    init {
        orientation = VERTICAL
        listOf(titleBar, firstNameField, lastNameField, emailField, errorText, saveButton).forEach { addView(it) }
    }

    /** Shows the form for the state; Save checks the names and hands the values to the state's listener. */
    operator fun invoke(state: EditProfileScreenState) {
        val listener: EditProfileListener = state.listener
        titleBar.setTitleBarHeading(state.title)
        titleBar.setLeftButton(AMSTitleBar.LeftButton.BACK)
        titleBar.setTitleBarListener(object : SearchListener {
            override fun onButtonClick(action: AMSTitleBar.ButtonType) = listener.onTitleBarClick(action)
        })
        firstNameField.hint = state.firstNameLabel
        firstNameField.setText(state.firstName)
        lastNameField.hint = state.lastNameLabel
        lastNameField.setText(state.lastName)
        emailField.hint = state.emailLabel
        emailField.setText(state.email)
        saveButton.text = state.saveLabel
        saveButton.setOnClickListener {
            val first = firstNameField.text.toString()
            val last = lastNameField.text.toString()
            errorText.visibility = View.GONE
            when {
                first.isBlank() -> showError(state.firstNameError)
                last.isBlank() -> showError(state.lastNameError)
                else -> {
                    listener.hideKeyboard()
                    listener.saveProfile(first, last, emailField.text.toString().trim())
                }
            }
        }
    }

    private fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }
}
