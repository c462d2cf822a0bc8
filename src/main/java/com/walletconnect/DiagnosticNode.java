package com.walletconnect;

/**
 * A node in a diagnostic tree. Each node knows its parent and its position among that parent's
 * children.
 */
public interface DiagnosticNode {

   /**
    * Get the parent node.
    *
    * @return the parent node
    */
   DiagnosticNode getParent();

   /**
    * Get the position within the parent.
    *
    * @return the position within the parent
    */
   int getPosition();

   /**
    * Get the message for this node.
    *
    * @return the message for this node
    */
   String getMessage();

   /**
    * Get the label for this node.
    *
    * @return the label for this node
    */
   String getLabel();

   /**
    * Get the array of children.
    *
    * @return the array of children
    */
   DiagnosticNode[] getChildren();

   /**
    * Get the array of associated tokens.
    *
    * @return the tokens associated with this node
    */
   Token[] getTokens();
}
