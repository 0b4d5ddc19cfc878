// Stand-in for DivKit's tabs div: its items, title style and margins.
package model

class ItemTemplate(@JvmField val items: List<Any?>, @JvmField val style: TextProperties?, @JvmField val margins: Padding)
