/*
 * Combines the layout, binding, data, visibility and id roles into one list row type.
 */
package app.list

interface ListItem : LayoutProvider,DataBinder, DataSource2, Visibility, IdProvider
