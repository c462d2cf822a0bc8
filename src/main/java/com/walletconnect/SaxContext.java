/*
 * Collects the state shared by the SAX callbacks of one parse: the handlers, an element list, a
 * namespace stack, the root node, the current section and the locator. The constructor builds the
 * declaration, lexical and error handlers with a back reference to this context, so they all read
 * and write the same object.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.Locator;

/**
 * The context object used to store SAX callback state.
 */
public final class SaxContext
{
    public static final Vector EMPTY_VECTOR =
            new Vector(0);

    public final DeclarationHandlerImpl declarationHandler;
    public final ContentHandlerBase contentHandler;
    public final ProviderRegistry lexicalHandler;
    public final CaseInsensitivePath rootNode;
    public final ArrayList elementStack;
    public final Stack namespaceStack;
    public final ErrorHandlerImpl errorHandler;

    /**
     * Null after construction; nothing in this class assigns it.
     */
    public CaseInsensitivePath currentSection = null;

    public SaxContext(final SaxParser saxParser, final ContentHandlerImpl contentHandler, final CaseInsensitivePath rootNode)
    {
        this.declarationHandler = new DeclarationHandlerImpl(saxParser, this);
        this.contentHandler = contentHandler;
        this.lexicalHandler = new ProviderRegistry(saxParser, this);
        this.elementStack = new ArrayList(3);
        this.rootNode = rootNode;
        this.namespaceStack = new Stack();
        this.errorHandler = new ErrorHandlerImpl(this);
    }

    /**
     * Left null by the constructor.
     */
    public Locator locator;
}
