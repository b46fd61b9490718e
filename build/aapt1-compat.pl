#!/usr/bin/perl
# Rewrites the aapt2-only syntax of an AAR's res/ in place so that Debian's aapt (v1) accepts it.
# usage: aapt1-compat.pl <res dir>
use strict; use warnings; use File::Find;
my $res = shift or die "usage: $0 <res dir>\n";
my %macro;
find(sub {   # <macro name="x">value</macro>: inlined where @macro/x is read, then dropped
  return unless -f && /\.xml$/;
  open my $fh, '<', $_ or die; local $/; my $s = <$fh>; close $fh;
  $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg;
}, $res);
find(sub {
  return unless -f && /\.xml$/;
  my $file = $_;
  open my $fh, '<', $file or die; local $/; my $s = <$fh>; close $fh;
  my $orig = $s;
  my $in_values = $File::Find::dir =~ m{/values[^/]*$};
  $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  $s =~ s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
  $s =~ s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
  $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
  $s =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
  $s =~ s{"\@id/}{"\@+id/}g unless $in_values;
  if ($s ne $orig) { open my $out, '>', $file or die; print $out $s; close $out; }
}, $res);
