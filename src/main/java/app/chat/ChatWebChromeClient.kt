/*
 * Answers a page's file chooser request by checking permissions first. It then gives the chat
 * listener a chooser that opens any document or takes a camera photo into a new cache file. The
 * pending filePathCallback and the camera image URI are stored on AMSChatWebView. Progress and
 * console messages go to the default WebChromeClient handling.
 */
package app.chat

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.FileProvider

import com.appmysite.chatlibrary.AMSChatWebView

import java.io.File
import androidx.core.content.ContextCompat

class ChatWebChromeClient(
    private val chatWebView: AMSChatWebView, private val context: Context
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowFileChooser(
        view: WebView, filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Each check casts chatContext to Activity, so a non-Activity context throws
        // ClassCastException here.
        val readPermission =
            ContextCompat.checkSelfPermission(chatWebView.chatContext as Activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission =
            ContextCompat.checkSelfPermission(chatWebView.chatContext as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission =
            ContextCompat.checkSelfPermission(chatWebView.chatContext as Activity, Manifest.permission.CAMERA)
        var isPermissionGranted = false
        val REQUEST_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Camera permission alone is enough. Without it, both storage permissions are needed:
        // camera denied, read granted and write denied falls through to the request.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true
        } else if ((writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED)) {
            isPermissionGranted = true
        } else {
            (chatWebView.chatContext as Activity).requestPermissions(REQUEST_PERMISSIONS, chatWebView.fileChooserRequestCode)
        }

        if (isPermissionGranted) {
            if (chatWebView.filePathCallback != null) {
                // Answering the old callback with null ends the earlier request, so only one
                // request stays pending.
                chatWebView.filePathCallback!!.onReceiveValue(null)
            }
            chatWebView.filePathCallback = filePathCallback
            var photoFile: File? = null
            try {
                photoFile = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", context.externalCacheDir)
                // The authority packageName + ".provider" must match a declared FileProvider, or
                // getUriForFile throws IllegalArgumentException.
                chatWebView.cameraImageUri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", photoFile!!)

                // capture image
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, chatWebView.cameraImageUri)


                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"

                val chooserIntent = Intent.createChooser(intent, "File Chooser")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
                // Without a chat listener this throws IllegalStateException, which the catch below
                // does not handle, after the new callback has already been stored.
                chatWebView.chatListener?.launchFileChooser(chooserIntent) ?: throw IllegalStateException("ChatListener is not added.")
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            // Returns true even after ActivityNotFoundException is caught, so the stored callback
            // stays pending.
            return true
        } else {
            return false
        }
    }
}
