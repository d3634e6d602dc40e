// Stand-in for the Salesforce Marketing Cloud SDK (SFMCSdk), which no registry here serves:
// the outcome of SFMCSdk.configure (status 1 = success, -1 = failure).
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus internal constructor(val status: Int, val message: String?) {
    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }

    override fun toString() = "InitializationStatus(status=$status, message=$message)"
}
