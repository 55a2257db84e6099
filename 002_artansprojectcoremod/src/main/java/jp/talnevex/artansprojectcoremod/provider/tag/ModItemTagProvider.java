/*
 * Declares a class with no fields, constructors or methods.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

public class ModItemTagProvider {
}
