#!/usr/bin/env python3
"""Writes a view-binding class for each layout in src/main/res/layout, as Android's build does:
uz.ziraat.mobile.databinding.<LayoutName>Binding with a public final field per view id (typed by
the view's tag), getRoot(), inflate(...) and bind(View).

Run by build/prepare.sh after aapt. Usage: gen_bindings.py <res dir> <selected java dir>
<classes dir> <output source root>.

Layout markers (tools: attributes, which aapt ignores):
- tools:viewBindingIgnore="true" on the root: no class for this layout; on a child: no field.
- tools:viewBindingFieldsConstructor="true" (or "id1,id2,...") on the root: also a public
  constructor taking the fields alone (or the listed ones, in that order), for callers that
  build the binding from views they found themselves.
- tools:bindData="<class>" on the root: the layout's data, as in Android's data binding: getData() and
  setData(<class> data), which fills the views bound to it: tools:bindText="data.a.b" (the value's
  text) or "<Class>.<method>(data.a.b)" (what the method makes of it), tools:bindShown="data.a.b"
  (shown when the value is there, gone when not). A null link on the way gives no text (gone).
A view class that is neither in the framework, nor among the compiled sources, nor on the class
path gets the type View, so that the class compiles until that view comes into the build.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'
PACKAGE = 'uz.ziraat.mobile'
VIEW_PKG = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
            'TextureView': 'android.view', 'WebView': 'android.webkit'}
KEYWORDS = {'abstract', 'assert', 'boolean', 'break', 'byte', 'case', 'catch', 'char', 'class', 'const',
            'continue', 'default', 'do', 'double', 'else', 'enum', 'extends', 'final', 'finally', 'float',
            'for', 'goto', 'if', 'implements', 'import', 'instanceof', 'int', 'interface', 'long', 'native',
            'new', 'package', 'private', 'protected', 'public', 'return', 'short', 'static', 'super',
            'switch', 'synchronized', 'this', 'throw', 'throws', 'transient', 'try', 'void', 'volatile',
            'while'}


def pascal(name):
    return ''.join(p[:1].upper() + p[1:] for p in re.split(r'[_.]', name) if p)


def field_name(view_id):
    name = pascal(view_id)
    name = name[:1].lower() + name[1:]
    return name + '_' if name in KEYWORDS else name


def source_classes(java_dir):
    """Fully qualified names of the classes declared in the compiled sources."""
    found = set()
    for root, _, files in os.walk(java_dir):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = pkg.group(1) + '.' if pkg else ''
            for name in re.findall(r'^\s*(?:[\w@]+\s+)*(?:class|interface|object)\s+(\w+)', text, re.M):
                found.add(pkg + name)
    return found


def data_binding(root, fields):
    """getData/setData for a layout with tools:bindData, setting the bound views' text and visibility."""
    data_type = root.get(TOOLS + 'bindData')
    if not data_type:
        return []
    body = []
    for el in root.iter():
        vid = (el.get(ANDROID + 'id') or '').split('/')[-1]
        for attr in ('bindText', 'bindShown'):
            expr = el.get(TOOLS + attr)
            if not expr:
                continue
            m = re.match(r'^(?:([\w.]+)\()?\s*(data(?:\.\w+)*)\s*\)?$', expr)
            field = next((f[0] for f in fields if f[2] == vid), None)
            if not m or not field:
                raise SystemExit('%s: %s="%s" needs an id and data.a.b or Class.method(data.a.b)' % (vid, attr, expr))
            parts = m.group(2).split('.')
            there = ' && '.join('.'.join(parts[:i]) + ' != null' for i in range(1, len(parts) + 1))
            value = m.group(2)
            if attr == 'bindShown':
                body.append('    %s.setVisibility(%s ? View.VISIBLE : View.GONE);' % (field, there))
            else:
                text = '%s(%s)' % (m.group(1), value) if m.group(1) else 'String.valueOf(%s)' % value
                body.append('    %s.setText(%s ? %s : null);' % (field, there, text))
    return ['  private %s data;' % data_type, '',
            '  public %s getData() {' % data_type, '    return data;', '  }', '',
            '  public void setData(%s data) {' % data_type, '    this.data = data;'] + body + ['  }', '']


def main(res_dir, java_dir, classes_dir, out_root):
    known = source_classes(java_dir)

    def available(fqcn):
        if fqcn.startswith(('android.', 'java.')):
            return True
        if fqcn in known:
            return True
        return os.path.exists(os.path.join(classes_dir, fqcn.replace('.', '/') + '.class'))

    def view_class(tag):
        if tag == 'include':
            return None
        fqcn = tag if '.' in tag else VIEW_PKG.get(tag, 'android.widget') + '.' + tag
        return fqcn if available(fqcn) else 'android.view.View'

    layout_dir = os.path.join(res_dir, 'layout')
    out_dir = os.path.join(out_root, *PACKAGE.split('.'), 'databinding')
    os.makedirs(out_dir, exist_ok=True)
    for f in os.listdir(out_dir):  # classes of layouts that are gone
        if f.endswith('Binding.java') and open(os.path.join(out_dir, f)).readline().startswith('// Generated by build/gen_bindings.py'):
            os.remove(os.path.join(out_dir, f))
    layouts = sorted(f[:-4] for f in os.listdir(layout_dir) if f.endswith('.xml')) if os.path.isdir(layout_dir) else []
    for layout in layouts:
        root = ET.parse(os.path.join(layout_dir, layout + '.xml')).getroot()
        if root.get(TOOLS + 'viewBindingIgnore') == 'true' or root.tag == 'merge':
            continue
        cls = pascal(layout) + 'Binding'
        root_type = view_class(root.tag)
        root_id = (root.get(ANDROID + 'id') or '').split('/')[-1]
        fields = []  # (name, type, id, kind) kind: view | include | root
        if root_id:
            fields.append((field_name(root_id), root_type, root_id, 'root'))
        for el in root.iter():
            if el is root or el.get(TOOLS + 'viewBindingIgnore') == 'true':
                continue
            vid = el.get(ANDROID + 'id')
            if not vid or not vid.startswith(('@+id/', '@id/')):
                continue
            vid = vid.split('/')[-1]
            if any(f[2] == vid or f[0] == field_name(vid) for f in fields):
                continue
            if el.tag == 'include':
                included = el.get('layout', '').split('/')[-1]
                fields.append((field_name(vid), pascal(included) + 'Binding', vid, 'include'))
            else:
                fields.append((field_name(vid), view_class(el.tag), vid, 'view'))

        lines = ['// Generated by build/gen_bindings.py from res/layout/%s.xml. Do not edit.' % layout,
                 'package %s.databinding;' % PACKAGE, '',
                 'import android.view.LayoutInflater;', 'import android.view.View;',
                 'import android.view.ViewGroup;', 'import androidx.viewbinding.ViewBinding;',
                 'import androidx.viewbinding.ViewBindings;', 'import %s.R;' % PACKAGE, '',
                 'public final class %s implements ViewBinding {' % cls,
                 '  private final %s rootView;' % root_type, '']
        for name, typ, _, _ in fields:
            lines.append('  public final %s %s;' % (typ, name))
        params = ', '.join(['%s rootView' % root_type] + ['%s %s' % (t, n) for n, t, _, _ in fields])
        lines += ['', '  public %s(%s) {' % (cls, params), '    this.rootView = rootView;']
        lines += ['    this.%s = %s;' % (n, n) for n, _, _, _ in fields]
        lines += ['  }', '']
        listed = root.get(TOOLS + 'viewBindingFieldsConstructor')
        if listed and fields:
            # Listed fields in the given order ("true": all); the root is the nearest ancestor of
            # the first one that has the root's type, and the other fields are found under it.
            names = [f[0] for f in fields] if listed == 'true' else [field_name(i.strip()) for i in listed.split(',')]
            given = [f for n in names for f in fields if f[0] == n]
            anchor = given[0][0] + ('.getRoot()' if given[0][3] == 'include' else '')
            args = []
            for name, typ, vid, kind in fields:
                if any(g[0] == name for g in given):
                    args.append(name)
                elif kind == 'root':
                    args.append('rootOf(%s)' % anchor)
                else:
                    args.append('rootOf(%s).<%s>findViewById(R.id.%s)' % (anchor, typ, vid))
            lines += ['  public %s(%s) {' % (cls, ', '.join('%s %s' % (t, n) for n, t, _, _ in given)),
                      '    this(%s);' % ', '.join(['rootOf(%s)' % anchor] + args),
                      '  }', '',
                      '  private static %s rootOf(View view) {' % root_type,
                      '    Object parent = view.getParent();',
                      '    while (parent instanceof View && !(parent instanceof %s)) {' % root_type,
                      '      parent = ((View) parent).getParent();', '    }',
                      '    return parent instanceof %s ? (%s) parent : null;' % (root_type, root_type), '  }', '']
        lines += data_binding(root, fields)
        lines += ['  @Override', '  public %s getRoot() {' % root_type, '    return rootView;', '  }', '',
                  '  public static %s inflate(LayoutInflater inflater) {' % cls,
                  '    return inflate(inflater, null, false);', '  }', '',
                  '  public static %s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {' % cls,
                  '    View root = inflater.inflate(R.layout.%s, parent, false);' % layout,
                  '    if (attachToParent) {', '      parent.addView(root);', '    }',
                  '    return bind(root);', '  }', '',
                  '  public static %s bind(View rootView) {' % cls]
        if any(k != 'root' for _, _, _, k in fields):
            lines += ['    int id;', '    missingId: {']
            for name, typ, vid, kind in fields:
                if kind == 'root':
                    lines.append('      %s %s = (%s) rootView;' % (typ, name, typ))
                elif kind == 'include':
                    lines += ['      id = R.id.%s;' % vid,
                              '      View %sView = ViewBindings.findChildViewById(rootView, id);' % name,
                              '      if (%sView == null) {' % name, '        break missingId;', '      }',
                              '      %s %s = %s.bind(%sView);' % (typ, name, typ, name)]
                else:
                    lines += ['      id = R.id.%s;' % vid,
                              '      %s %s = ViewBindings.findChildViewById(rootView, id);' % (typ, name),
                              '      if (%s == null) {' % name, '        break missingId;', '      }']
            lines += ['      return new %s(%s);' % (cls, ', '.join(['(%s) rootView' % root_type] + [n for n, _, _, _ in fields])),
                      '    }',
                      '    String missingId = rootView.getResources().getResourceName(id);',
                      '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));']
        else:
            lines += ['    if (rootView == null) {', '      throw new NullPointerException("rootView");', '    }']
            lines += ['    %s %s = (%s) rootView;' % (t, n, t) for n, t, _, _ in fields]
            lines.append('    return new %s(%s);' % (cls, ', '.join(['(%s) rootView' % root_type] + [n for n, _, _, _ in fields])))
        lines += ['  }', '}', '']
        path = os.path.join(out_dir, cls + '.java')
        text = '\n'.join(lines)
        open(path, 'w').write(text)


if __name__ == '__main__':
    main(*sys.argv[1:5])
