package com.privolin.online.event_bus;

/**
 * Posted when a payment succeeds, so the pay screens close.
 */
public class PaySuccessMessage {
}
