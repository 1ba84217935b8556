package o4

import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * androidx.paging's PagingDataAdapter under its obfuscated name: d = onCreateViewHolder, c = onBindViewHolder,
 * g = getItem, i = submitData.
 */
abstract class d2_2<T : Any, VH : RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T, VH>(diff) {
    abstract fun d(parent: RecyclerView): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = d(parent as RecyclerView)

    open fun c(holder: VH, position: Int) {}

    override fun onBindViewHolder(holder: VH, position: Int) = c(holder, position)

    fun g(position: Int): T? = getItem(position)

    suspend fun i(data: PagingData<T>) = submitData(data)
}
