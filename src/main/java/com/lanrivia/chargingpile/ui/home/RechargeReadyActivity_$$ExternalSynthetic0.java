/*
 * An empty public class in this package with no fields or methods.
 */
package com.lanrivia.chargingpile.ui.home;

public class RechargeReadyActivity_$$ExternalSynthetic0 {
}
