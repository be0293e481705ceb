/*
 * An empty class: it declares no properties and defines no behavior.
 */
package com.tellerel.core.http.bean

class Codes4
