/*
 * Supplies the activity's default view-model provider factory, read fresh on every invocation.
 */
package app.DrateTor.android.ui.activities

import androidx.activity.ComponentActivity

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return this.activity.defaultViewModelProviderFactory
    }
}
