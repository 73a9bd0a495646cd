/*
 * Checks Android app-link domain verification through two implementations. LinksManagerAndroidS
 * reads the app's per-host verification user state from DomainVerificationManager and logs every
 * host still in DOMAIN_STATE_NONE. NoOpLinksManager does nothing.
 */
package xyz.dalsanix.android.util

import android.content.Context
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import app.sheet.DialogController
import timber.log.Timber

interface LinksManager {

  fun checkDomainVerification(dialogController: DialogController)

  class LinksManagerAndroidS(private val context: Context) : LinksManager {

    override fun checkDomainVerification(dialogController: DialogController) {
      val domainVerificationManager =
          context.getSystemService(DomainVerificationManager::class.java)

      // The user state and its host map are both null-checked, and if either is null the method
      // returns without logging anything.
      val userState = domainVerificationManager.getDomainVerificationUserState(context.packageName)

      if (userState != null) {
        val hostToStateMap = userState.hostToStateMap
        if (hostToStateMap != null) {
          for (it in hostToStateMap) {
            if (it.value == DomainVerificationUserState.DOMAIN_STATE_NONE) {
              Timber.tag("LinksManager").d("Host %s needs verification", it.key)
            }
          }
        }
      }
    }
  }

  class NoOpLinksManager : LinksManager {

    override fun checkDomainVerification(dialogController: DialogController) {
      // No-op
    }
  }
}
