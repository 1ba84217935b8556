package o4

import androidx.paging.PagingData
import app.post.list.PostListItemState

/** androidx.paging's PagingData of the post list under its obfuscated name. */
typealias a2_2 = PagingData<PostListItemState>
