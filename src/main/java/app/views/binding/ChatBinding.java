/*
 * Typed holder for the chat screen layout. inflate builds the view tree, then looks up the content
 * frame, chat view, icon and title bar by id once, so callers reach them through fields without
 * repeated lookups.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import com.appmysite.chatlibrary.AMSChatViewImpl;

public final class ChatBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout contentFrame;
    public final AMSChatViewImpl chatView;
    public final ImageView iconView;
    public final AMSTitleBar titleBar;

    public ChatBinding(FrameLayout root, FrameLayout contentFrame, AMSChatViewImpl chatView, ImageView iconView,
            AMSTitleBar titleBar) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.chatView = chatView;
        this.iconView = iconView;
        this.titleBar = titleBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The content frame under the name ChatWebViewFragment reads. */
    public FrameLayout getContainerFrame() {
        return contentFrame;
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attaching, when asked for,
        // happens on the next line.
        View view = inflater.inflate(R.layout.fragment_chat, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        // Each child comes from findViewById, so an id absent from the layout leaves that field
        // null; the root cast needs a FrameLayout.
        return new ChatBinding((FrameLayout) view, view.findViewById(R.id.chat_content_frame),
                view.findViewById(R.id.chat_view), view.findViewById(R.id.chat_icon_view),
                view.findViewById(R.id.chat_title_bar));
    }
}
