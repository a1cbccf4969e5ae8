package com.vungle.ads

/**
 * Has a private constructor and no members, so no code outside the class can create an instance.
 */
public class b private constructor()
