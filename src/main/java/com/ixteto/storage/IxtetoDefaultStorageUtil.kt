package com.ixteto.storage

/**
 * Default storage util without any ID
 */
class IxtetoDefaultStorageUtil private constructor () {

	companion object {

		val instance: IStorage
			get() = Holder.instance
	}

	private object Holder {
		/**
		 * Built lazily on first access, so initStorageManager must run before that.
		 */
		val instance: IxtetoStorage = IxtetoStorage(null, false, null)
	}
}
