/*
 * Reuses OrderListViewModel's behavior unchanged and adds no members.
 */
package com.syvitor.yyh.model_main.viewmodel

class OrderFilterViewModel : OrderListViewModel() {

}
