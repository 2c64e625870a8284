/*
 * Callback for being told, with no details, that data changed.
 */
package yp

interface DataChangeListener {
    fun onDataChanged()
}
