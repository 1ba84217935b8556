package app.post.list

import androidx.recyclerview.widget.DiffUtil

/** DiffUtil.ItemCallback under its shrunk member names: a = areContentsTheSame, b = areItemsTheSame. */
abstract class ShortItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract fun a(oldItem: T, newItem: T): Boolean

    abstract fun b(oldItem: T, newItem: T): Boolean

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)
}
