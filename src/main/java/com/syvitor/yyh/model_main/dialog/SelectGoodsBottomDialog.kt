/*
 * Holds only an empty class declaration with no members or behavior.
 */
package com.syvitor.yyh.model_main.dialog

class SelectGoodsBottomDialog
