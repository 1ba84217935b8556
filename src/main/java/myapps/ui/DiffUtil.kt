package myapps.ui

/** RecyclerView's DiffUtil as the app adapters override it: a = areContentsTheSame, b = areItemsTheSame. */
object DiffUtil {
    abstract class ItemCallback<T : Any> : androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
        abstract fun a(oldItem: T, newItem: T): Boolean
        abstract fun b(oldItem: T, newItem: T): Boolean
        override fun areContentsTheSame(oldItem: T, newItem: T) = a(oldItem, newItem)
        override fun areItemsTheSame(oldItem: T, newItem: T) = b(oldItem, newItem)
    }
}
