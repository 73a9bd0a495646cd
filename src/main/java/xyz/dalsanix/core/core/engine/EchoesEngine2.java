/*
 * Empty abstract class with no members, usable only as a shared supertype.
 */
package xyz.dalsanix.core.core.engine;

public abstract class EchoesEngine2 {
}
