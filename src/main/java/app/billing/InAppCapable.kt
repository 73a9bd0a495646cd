/*
 * Extends PurchaseController with no members of its own, so it is that contract under another
 * name.
 */
package app.billing

import controller.PurchaseController

interface InAppCapable : PurchaseController
