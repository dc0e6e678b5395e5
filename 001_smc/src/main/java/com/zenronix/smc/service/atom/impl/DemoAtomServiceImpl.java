/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenronix.smc.service.atom.impl;

public class DemoAtomServiceImpl {
}
