// Stand-in for the Salesforce Marketing Cloud SDK (SFMCSdk), which no registry here serves:
// the push module handed to SFMCSdk.mp callbacks.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

interface PushModuleInterface {
    val registrationManager: RegistrationManager
    val pushMessageManager: PushMessageManager
    val regionMessageManager: RegionMessageManager
}
