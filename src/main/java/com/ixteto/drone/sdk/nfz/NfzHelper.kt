/*
 * Declares an empty class whose companion object has no members.
 */
package com.ixteto.drone.sdk.nfz

class NfzHelper {
    companion object
}
