/*
 * An empty public class in this package with no fields or methods.
 */
package com.lanrivia.chargingpile.ui.mine;

public class OrderEndingActivity_$$ExternalSynthetic0 {
}
