/*
 * Declares an empty class in the data package with no members.
 */
package com.normelia.battery.clear.data;

public class ImageBean_$$ExternalSynthetic0
{
}
