/*
 * Declares no members of its own and only gives PageEventListener's callbacks a second type name.
 */
package app.pagedetail

interface PageActionListener: PageEventListener
