/*
 * Router adds nothing of its own and takes all of its members from ImageLoadCallback.
 */
package ui.navigation

import app.image.callback.ImageLoadCallback

interface Router : ImageLoadCallback
