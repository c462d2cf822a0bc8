/*
 * Presents the current attributes of an XmlPullParser through the SAX Attributes interface.
 * Index-based getters forward to parser, which must be set first; lookups by name or namespace
 * always return -1 or null, and type queries return null, so callers must work by index.
 */
package com.walletconnect;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
	public XmlPullParser parser;
	
	@Override // org.xml.sax.Attributes
	public final int getIndex(String uri, String localName) {
		return -1;
	}
	
	@Override // org.xml.sax.Attributes
	public final int getIndex(String qName) {
		return -1;
	}
	
	@Override // org.xml.sax.Attributes
	public final int getLength() {
		return this.parser.getAttributeCount();
	}
	
	@Override // org.xml.sax.Attributes
	public final String getLocalName(int i) {
		// Returns the bare attribute name, without any prefix.
		return this.parser.getAttributeName(i);
	}
	
	@Override // org.xml.sax.Attributes
	public final String getQName(int i) {
		// Adds the prefix when the parser reports one: prefix xml with name lang gives xml:lang;
		// with no prefix the name alone is returned.
		String attributeName = this.parser.getAttributeName(i);
		if(this.parser.getAttributePrefix(i) != null) {
			StringBuilder sb = new StringBuilder();
			sb.append(this.parser.getAttributePrefix(i));
			sb.append(":");
			sb.append(attributeName);
			return sb.toString();
		}
		return attributeName;
	}
	
	@Override // org.xml.sax.Attributes
	public final String getType(int i) {
		// Attribute types are not reported; every type query gives null.
		return null;
	}
	
	@Override // org.xml.sax.Attributes
	public final String getType(String uri, String localName) {
		return null;
	}
	
	@Override // org.xml.sax.Attributes
	public final String getType(String qName) {
		return null;
	}
	
	@Override // org.xml.sax.Attributes
	public final String getURI(int i) {
		return this.parser.getAttributeNamespace(i);
	}
	
	@Override // org.xml.sax.Attributes
	public final String getValue(int i) {
		return this.parser.getAttributeValue(i);
	}
	
	@Override // org.xml.sax.Attributes
	public final String getValue(String uri, String localName) {
		return null;
	}
	
	@Override // org.xml.sax.Attributes
	public final String getValue(String qName) {
		return null;
	}
}
