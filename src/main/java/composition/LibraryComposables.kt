package composition

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Calls a library's composable by its JVM name with an explicit composer, the changed and default masks passed
 * through as the decompiled code gives them (mangled names such as `Text--4IGK_g` can't be written in source).
 */
object LibraryComposables {
    private val methods = ConcurrentHashMap<String, Method>()

    fun call(owner: String, name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
        val method = methods.getOrPut(owner + "." + name + types.joinToString { it.name }) {
            Class.forName(owner).getMethod(name, *types)
        }
        try {
            return method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
