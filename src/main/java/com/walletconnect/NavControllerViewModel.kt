/*
 * Holds ViewModelStores keyed by string. When this view model is cleared, every store is cleared
 * first and then the map is emptied. toString shows the identity hash and the keys in insertion
 * order.
 */
package com.walletconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel(), ViewModelStoreProvider {
	@JvmField
	val viewModelStores: LinkedHashMap<String, ViewModelStore> = LinkedHashMap()

	override fun onCleared() {
		val iterator: Iterator<ViewModelStore> = viewModelStores.values.iterator()

		while (iterator.hasNext()) {
			iterator.next().clear()
		}

		viewModelStores.clear()
	}

	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("NavControllerViewModel{")
		sb.append(Integer.toHexString(System.identityHashCode(this)))
		sb.append("} ViewModelStores (")
		sb.append(viewModelStores.keys.joinToString(", "))
		sb.append(')')
		return sb.toString()
	}

	companion object {
		@JvmField
		val FACTORY = ViewModelStoreFactory()
	}
}
