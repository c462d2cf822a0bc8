/*
 * Handles a <param> element by setting one property on the object at the top of the appender's
 * stack: the property named by the name attribute gets the value attribute. Both strings pass
 * through resolveString first. The value is trimmed before that, while the name is not.
 */
package com.walletconnect;

import org.xml.sax.helpers.AttributesImpl;

public final class ParamElementHandler extends XmlElementHandler {
    public final ExtendedState interpreter;

    public ParamElementHandler(ExtendedState interpreter) {
        this.interpreter = interpreter;
    }

    @Override
    public final void startElement(ProviderRegistry appender, String unused, AttributesImpl attrs) {
        String name = attrs.getValue("name");
        String value = attrs.getValue("value");
        // The name is checked first, so a tag missing both attributes reports only the name error.
        // Either error leaves every property unchanged.
        if (name == null) {
            addError("No name attribute in <param> element");
        } else if (value == null) {
            addError("No value attribute in <param> element");
        } else {
            String safeValue = value.trim();
            Object top = appender.stack.peek();
            BeanPropertySetter propertyHelper = new BeanPropertySetter(this.interpreter, top);
            propertyHelper.setContext(this.context);
            String resolvedValue = appender.resolveString(safeValue);
            String resolvedName = appender.resolveString(name);
            propertyHelper.setProperty(resolvedName, resolvedValue);
        }
    }

    @Override
    public final void endElement(ProviderRegistry appender, String elementName) {
    }
}
