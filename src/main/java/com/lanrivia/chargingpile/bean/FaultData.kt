package com.lanrivia.chargingpile.bean

/**
 * Request body that no caller fills in yet, so it carries no fields and goes out as {}.
 */
class FaultData
