/*
 * Wraps one delegate object whose kind is fixed by the constructor used, and each method casts it
 * to the kind it expects. get() reads a Context from the Provider delegate and returns its package
 * name, throwing when that name is null. add, addAll, size and toArray treat the delegate as an
 * ArrayList and either grow it or read from it.
 */
package app.gatekeeper

import android.content.Context
import dagger.internal.Factory
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

// The delegate is a context provider, a list or a map, depending on the constructor used.
class ListCollector : Factory<Any> {
    /**
     * Set once in each constructor; a method whose cast does not match the constructor used throws
     * ClassCastException.
     */
    val delegate: Any

    override fun get(): Any {
        val packageName = ((delegate as Provider<*>).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    constructor(provider: Provider<*>) {
        delegate = provider
    }

    constructor() {
        delegate = ConcurrentHashMap<Any, Any>()
    }

    constructor(size: Int) {
        delegate = ArrayList<Any?>(size)
    }


    fun add(element: Any?) {
        (delegate as ArrayList<Any?>).add(element)
    }

    /**
     * Null input adds nothing; arrays, collections, iterables and iterators are spread one element
     * at a time, so arrayOf(1, 2) adds two entries.
     */
    fun addAll(elements: Any?) {
        if (elements != null) {
            val arrayList = delegate as ArrayList<Any?>
            if (elements is Array<*>) {
                if (elements.isNotEmpty()) {
                    arrayList.ensureCapacity(arrayList.size + elements.size)
                    Collections.addAll(arrayList, *elements)
                }
            } else if (elements is Collection<*>) {
                arrayList.addAll(elements as Collection<Any?>)
            } else if (elements is Iterable<*>) {
                for (element in elements) {
                    arrayList.add(element)
                }
            } else if (elements is Iterator<*>) {
                val it: Iterator<*> = elements
                while (it.hasNext()) {
                    arrayList.add(it.next())
                }
            } else {
                throw UnsupportedOperationException("Don't know how to spread " + elements.javaClass)
            }
        }
    }

    fun size() = (delegate as ArrayList<Any?>).size

    fun toArray(array: Array<Any>) = (delegate as ArrayList<Any?>).toArray(array)
}
