package callbacks

/** The screen that hosts a gallery's image adapter. */
interface AdapterListener

/** The gallery screen as its image adapter's host. */
typealias GalleryCallbacks = AdapterListener
